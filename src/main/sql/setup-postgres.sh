#!/bin/bash
# Starts this machine's PostgreSQL 15 cluster and makes the role, the database and the documents table
# that PostgreTest uses; each step is harmless when already done.
set -e
cd "$(dirname "$0")"
command -v pg_ctlcluster >/dev/null || { apt-get update -q && apt-get install -y -q postgresql-15; }
pg_ctlcluster 15 main status >/dev/null || pg_ctlcluster 15 main start
runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -v name=mxs30_1 -v pw='<password>' <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'name', :'pw')
 WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = :'name') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'name', :'name')
 WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = :'name') \gexec
SQL
PGPASSWORD='<password>' PGOPTIONS='-c client_min_messages=warning' psql -q -v ON_ERROR_STOP=1 -h localhost -U mxs30_1 -d mxs30_1 -f documents.sql
